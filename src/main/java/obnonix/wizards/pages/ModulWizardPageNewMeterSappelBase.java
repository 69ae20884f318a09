/*
 * Builds the named view tree of a wizard page whose inner form holds meter fields such as
 * meterNumber, deviceKey and installDate, and routes its commands to handlers a subclass supplies.
 * The nested wrappers keep no view objects: each call rebuilds a dotted key, base + gen +
 * "new_metainfo_page." + child path, and passes it to SingletonIViewManager, so all view state
 * lives in the manager. The module constructor uses its id as base and an empty gen. The page
 * wrapper's constructor makes every child wrapper, then describes the tree with DataViewItem
 * objects only if the manager lacks the page. callHandler dispatches by command class and cmd_id.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

// Base wizard page for a new Sappel meter: command dispatch and the view wrappers
// for the page's nested components.
public abstract class ModulWizardPageNewMeterSappelBase implements IWizardPage, IModul {

	/**
	 * Root of the wrapper tree and the one place where the component description is built. Its
	 * constructor normalizes base_name and gen_name and hands both to every child wrapper, so all
	 * keys below share one prefix. With id "wiz1" and gen "" the page key is
	 * "wiz1.new_metainfo_page" and the tool bar key is "wiz1.new_metainfo_page.toolBar". No
	 * wrapper caches a view. Keeping a wrapper after its view is gone only means that later calls
	 * get whatever the manager returns for that key.
	 */
	public static class new_metainfo_page_wrapper {

		/**
		 * Wraps the panel that the builder below declares as a ViewTransparentPanel with two
		 * ViewIconButton children. Its own key ends in "new_metainfo_page.toolBar". The two button
		 * wrappers it creates add ".createButton" and ".deleteButton" to the same prefix, which
		 * matches the names of the items added under the toolBar DataViewItem.
		 */
		public static class toolBar_wrapper {

			/**
			 * Each method rebuilds the key from scratch, so with base "wiz1." and gen "" the
			 * button resolves to "wiz1.new_metainfo_page.toolBar.createButton". getConfig reads
			 * the view member named "config" and casts it to IDataList. A member of another type
			 * fails that cast with ClassCastException, while a null member passes through as null.
			 */
			public static class createButton_wrapper {
				String base_name = "";
				String gen_name = "";
				createButton_wrapper(String base, String gen) {
					base_name = base;
					// A dot is added only to a non-empty base that lacks one: "wiz1" becomes
					// "wiz1.", "wiz1." stays as it is, and "" stays empty so that keys never start
					// with a dot. toolBar_wrapper already passes the dotted form, so on that path
					// this branch changes nothing. A null base would throw NullPointerException at
					// equals.
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
					gen_name = gen;
				}
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton"); };
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton", model); };
				public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton"); };
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton", show); };
				public void enableView(boolean enable) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton", enable); };
				public void errorView(boolean error) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton", error); };
				public String getViewName() { return base_name + gen_name + "new_metainfo_page.toolBar." + "createButton"; };
				public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton", "config"); };
				public void setConfig(IDataList conf) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton", "config", conf); }
			}
			/**
			 * Set once by the toolBar_wrapper constructor and never reassigned here, so
			 * createButton() hands out the same instance on every call.
			 */
			private createButton_wrapper createButton_var = null;
			public createButton_wrapper createButton() { return createButton_var; }

			/**
			 * Same shape as the create button wrapper, with the last key segment "deleteButton".
			 * With base "wiz1." it resolves to "wiz1.new_metainfo_page.toolBar.deleteButton". The
			 * builder also declares this item as a ViewIconButton, and the wrapper exposes only
			 * the common calls plus config.
			 */
			public static class deleteButton_wrapper {
				String base_name = "";
				String gen_name = "";
				deleteButton_wrapper(String base, String gen) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
					gen_name = gen;
				}
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton"); };
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton", model); };
				public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton"); };
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton", show); };
				public void enableView(boolean enable) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton", enable); };
				public void errorView(boolean error) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton", error); };
				public String getViewName() { return base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton"; };
				public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton", "config"); };
				public void setConfig(IDataList conf) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton", "config", conf); }
			}
			private deleteButton_wrapper deleteButton_var = null;
			public deleteButton_wrapper deleteButton() { return deleteButton_var; }

			String base_name = "";
			String gen_name = "";
			/**
			 * Normalizes its own base first and then passes that dotted form down, so the buttons
			 * never see an undotted base. gen_name goes down unchanged. It is placed in front of
			 * "new_metainfo_page", not in front of the button name, which keeps the button keys in
			 * line with the root DataViewItem named gen_name + "new_metainfo_page".
			 */
			toolBar_wrapper(String base, String gen) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = gen;
				createButton_var = new createButton_wrapper(base_name, gen_name);
				deleteButton_var = new deleteButton_wrapper(base_name, gen_name);
			}
			/**
			 * These calls use the key that ends in "toolBar", which is the panel entry itself. To
			 * reach a button, go through createButton() or deleteButton(), whose keys are one
			 * segment longer.
			 */
			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page." + "toolBar"); };
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page." + "toolBar", model); };
			public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page." + "toolBar"); };
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page." + "toolBar", show); };
			public void enableView(boolean enable) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page." + "toolBar", enable); };
			public void errorView(boolean error) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page." + "toolBar", error); };
			public String getViewName() { return base_name + gen_name + "new_metainfo_page." + "toolBar"; };
			public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "toolBar", "config"); };
			public void setConfig(IDataList conf) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "toolBar", "config", conf); }
		}
		private toolBar_wrapper toolBar_var = null;
		public toolBar_wrapper toolBar() { return toolBar_var; }

		/**
		 * Wraps the item the builder declares as a ViewTreeList. Besides the common calls it reads
		 * and writes five named view members: cmdTreeSelect as plain IData, config cast to
		 * IDataList, rootVisible cast to IDataBoolean, and treeSelection and treeExpand, both cast
		 * to DataTreeSelection. Each cast is applied to what the manager returns. A member stored
		 * under one of these names with another type therefore fails in the getter with
		 * ClassCastException, not in the setter.
		 */
		public static class metainfoList_wrapper {
			String base_name = "";
			String gen_name = "";
			metainfoList_wrapper(String base, String gen) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = gen;
			}
			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page." + "metainfoList"); };
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page." + "metainfoList", model); };
			public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page." + "metainfoList"); };
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page." + "metainfoList", show); };
			public void enableView(boolean enable) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page." + "metainfoList", enable); };
			public void errorView(boolean error) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page." + "metainfoList", error); };
			public String getViewName() { return base_name + gen_name + "new_metainfo_page." + "metainfoList"; };
			/**
			 * Member names are plain string literals passed to getViewMember and setViewMember, so
			 * the compiler does not check them. If a member is renamed on the view side, the same
			 * string must be changed here.
			 */
			public IData getCmdTreeSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "cmdTreeSelect"); };
			public void setCmdTreeSelect(IData cmdTreeSelect) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "cmdTreeSelect", cmdTreeSelect); }
			public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "config"); };
			public void setConfig(IDataList conf) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "config", conf); }
			public IDataBoolean getRootVisible() { return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "rootVisible"); };
			public void setRootVisible(IDataBoolean rootVisible) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "rootVisible", rootVisible); }
			/**
			 * treeSelection and treeExpand have the same type but are separate members with
			 * separate names. Setting one through this wrapper leaves the other alone.
			 */
			public DataTreeSelection getTreeSelection() { return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "treeSelection"); };
			public void setTreeSelection(DataTreeSelection treeSelection) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "treeSelection", treeSelection); }
			public DataTreeSelection getTreeExpand() { return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "treeExpand"); };
			public void setTreeExpand(DataTreeSelection treeExpand) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "treeExpand", treeExpand); }
		}
		/**
		 * Set in the page constructor and never reassigned, so metainfoList() returns the same
		 * wrapper each time.
		 */
		private metainfoList_wrapper metainfoList_var = null;
		public metainfoList_wrapper metainfoList() { return metainfoList_var; }

		/**
		 * Wraps the inner form that the builder declares as a ViewWizardForm under the page. It
		 * owns one wrapper for each of its 36 items, 18 label and editor pairs. Each child key
		 * spells out "new_metainfo_page.new_meter_sappel_page." plus the item name as a literal
		 * instead of deriving it from this wrapper's key. Renaming this form therefore means
		 * changing every child's string as well as the builder's item names.
		 */
		public static class new_meter_sappel_page_wrapper {
			/**
			 * Replaced by the dotted base in the constructor at the end of this class before any
			 * method can run. The "" initializer only shows through if a subclass or reflection
			 * bypasses that constructor.
			 */
			String base_name = "";
			String gen_name = "";
			/**
			 * These calls act on the form entry itself, for example
			 * "wiz1.new_metainfo_page.new_meter_sappel_page". The fields inside it are reached
			 * through their own wrappers, each of which uses a key one segment longer.
			 */
			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page"); };
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page", model); };
			public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page"); };
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page", show); };
			public void enableView(boolean enable) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page", enable); };
			public void errorView(boolean error) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page", error); };
			public String getViewName() { return base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page"; };
			public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page", "config"); };
			public void setConfig(IDataList conf) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page", "config", conf); }
			
			/**
			 * The builder declares this item as a ViewLabel. The wrapper offers only the seven
			 * common calls and no view members. With base "wiz1." and gen "" its key is
			 * "wiz1.new_metainfo_page.new_meter_sappel_page.meterNumberLabel".
			 */
			public static class meterNumberLabel_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel";
				}
	
				/**
				 * Package-private, so only code in this package, such as the enclosing form
				 * wrapper, can build one. The base it gets from there is already dotted, so the
				 * check below only matters for a caller that passes an undotted base.
				 */
				meterNumberLabel_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			private meterNumberLabel_wrapper meterNumberLabel_var=null;
			public meterNumberLabel_wrapper meterNumberLabel(){
				return meterNumberLabel_var; 
			}
			/**
			 * Wraps the ViewLineString editor for the meter number. Its one extra member,
			 * cmdTextChanged, is read and written as plain IData with no cast. The same member
			 * name appears on the size, manufacturerName, model, type, codeR1R2 and locationInfo
			 * wrappers, and the builder declares all of those items as ViewLineString too.
			 */
			public static class meterNumber_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber";
				}
	
	
				/**
				 * Returns the member as IData without a cast, unlike the config getters elsewhere,
				 * so this getter cannot raise ClassCastException. Any IData stored under
				 * "cmdTextChanged" comes back as stored.
				 */
				public IData getCmdTextChanged(){
					return SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber", "cmdTextChanged");
				}
	
				public void setCmdTextChanged(IData val){
					SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber", "cmdTextChanged", val);
				}
					
				meterNumber_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			private meterNumber_wrapper meterNumber_var=null;
			public meterNumber_wrapper meterNumber(){
				return meterNumber_var; 
			}
			/**
			 * Label for the device key field, declared as a ViewLabel. Key with base "wiz1.":
			 * "wiz1.new_metainfo_page.new_meter_sappel_page.deviceKeyLabel". It has the common
			 * calls only.
			 */
			public static class deviceKeyLabel_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel";
				}
	
				deviceKeyLabel_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			private deviceKeyLabel_wrapper deviceKeyLabel_var=null;
			public deviceKeyLabel_wrapper deviceKeyLabel(){
				return deviceKeyLabel_var; 
			}
			/**
			 * Wraps the ViewLineDiscreteString editor for the device key. It exposes four view
			 * members: config as IDataList, transByKeyOnly and translate as IDataBoolean, and
			 * cmdSelect as plain IData. The same four appear on usedUnit, pulseweight,
			 * pulseweightUnit, medium and manufacturer, all ViewLineDiscreteString items. The two
			 * ViewLineDiscreteInt wrappers, readingMode and uncryptRef, add a fifth member,
			 * numericSort.
			 */
			public static class deviceKey_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey";
				}
	
	
				public IDataList getConfig(){
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "config");
				}
	
				public void setConfig(IDataList val){
					SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "config", val);
				}
					
				/**
				 * The cast to IDataBoolean is applied to whatever the manager returns for
				 * "transByKeyOnly". A null result passes the cast, and a value of another type
				 * raises ClassCastException here.
				 */
				public IDataBoolean getTransByKeyOnly(){
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "transByKeyOnly");
				}
	
				public void setTransByKeyOnly(IDataBoolean val){
					SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "transByKeyOnly", val);
				}
					
				public IDataBoolean getTranslate(){
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "translate");
				}
	
				public void setTranslate(IDataBoolean val){
					SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "translate", val);
				}
					
				/**
				 * cmdSelect is kept as plain IData, so the setter accepts any IData and the getter
				 * returns it without checking its type.
				 */
				public IData getCmdSelect(){
					return SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "cmdSelect");
				}
	
				public void setCmdSelect(IData val){
					SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "cmdSelect", val);
				}
					
				deviceKey_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			private deviceKey_wrapper deviceKey_var=null;
			public deviceKey_wrapper deviceKey(){
				return deviceKey_var; 
			}
			/**
			 * Label for the size field. With base "wiz1." and gen "x" its key is
			 * "wiz1.xnew_metainfo_page.new_meter_sappel_page.sizeLabel": gen is joined to the page
			 * name with no dot.
			 */
			public static class sizeLabel_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel";
				}
	
				sizeLabel_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			private sizeLabel_wrapper sizeLabel_var=null;
			public sizeLabel_wrapper sizeLabel(){
				return sizeLabel_var; 
			}
			/**
			 * ViewLineString editor for the size value. Like the meter number wrapper, it adds
			 * only cmdTextChanged to the common calls and keeps that member as untyped IData.
			 */
			public static class size_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size";
				}
	
	
				public IData getCmdTextChanged(){
					return SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size", "cmdTextChanged");
				}
	
				public void setCmdTextChanged(IData val){
					SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size", "cmdTextChanged", val);
				}
					
				size_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			private size_wrapper size_var=null;
			public size_wrapper size(){
				return size_var; 
			}
			/**
			 * Label for the digit count field, declared as a ViewLabel. It has the common calls
			 * only and no view members.
			 */
			public static class numberDigitLabel_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel";
				}
	
				numberDigitLabel_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			private numberDigitLabel_wrapper numberDigitLabel_var=null;
			public numberDigitLabel_wrapper numberDigitLabel(){
				return numberDigitLabel_var; 
			}

			
			/**
			 * The builder declares this item as a ViewLineInt, and the wrapper exposes no view
			 * members, only the seven common calls. With base "wiz1." and gen "" the key is
			 * "wiz1.new_metainfo_page.new_meter_sappel_page.numberDigit". The fully qualified
			 * obnonix.data.IData in the signatures is the same type as the imported IData.
			 */
			public static class numberDigit_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit");
				}
				

				/**
				 * Package-private, so only classes in obnonix.wizards.pages can create this
				 * wrapper. base_name and gen_name are fixed once the wrapper is built.
				 */
				numberDigit_wrapper(String name,String gen_name) {
					// Uses this.base_name because the second parameter, gen_name, shadows the
					// field of the same name. The base parameter is called name, so this. is not
					// strictly needed for the base, but the gen assignment below depends on it.
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    private numberDigit_wrapper numberDigit_var = null;
		    
		    public numberDigit_wrapper numberDigit() {
		    	return numberDigit_var;
		    }

			
			/**
			 * Label for manufacturerName, declared as a ViewLabel. It is distinct from
			 * manufacturerLabel further down, which labels the discrete manufacturer field.
			 */
			public static class manufacturerNameLabel_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel");
				}
				

				manufacturerNameLabel_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    private manufacturerNameLabel_wrapper manufacturerNameLabel_var = null;
		    
		    public manufacturerNameLabel_wrapper manufacturerNameLabel() {
		    	return manufacturerNameLabel_var;
		    }

			
			/**
			 * ViewLineString editor named manufacturerName. It is a separate view from the
			 * manufacturer ViewLineDiscreteString below, with its own key and its own
			 * cmdTextChanged member. Writing to one wrapper never touches the other's model.
			 */
			public static class manufacturerName_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName");
				}
				
				
				/**
				 * Setter and getter are listed in reverse order here but address the same
				 * "cmdTextChanged" member, so setting a value and then getting it reaches the same
				 * entry in the manager.
				 */
				public void setCmdTextChanged(obnonix.data.IData val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName", "cmdTextChanged", val);
				}
				public obnonix.data.IData getCmdTextChanged(){
					return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName", "cmdTextChanged");
				}
				

				/**
				 * The gen_name parameter shadows the field, so this.gen_name is required. Without
				 * this., the parameter would be assigned to itself and the field would stay "",
				 * which drops the gen prefix from every key.
				 */
				manufacturerName_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    private manufacturerName_wrapper manufacturerName_var = null;
		    
		    public manufacturerName_wrapper manufacturerName() {
		    	return manufacturerName_var;
		    }

			
			/**
			 * Label for the model field, a ViewLabel with the common calls only. Key suffix:
			 * "new_meter_sappel_page.modelLabel".
			 */
			public static class modelLabel_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel");
				}
				

				modelLabel_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    private modelLabel_wrapper modelLabel_var = null;
		    
		    public modelLabel_wrapper modelLabel() {
		    	return modelLabel_var;
		    }

			
			/**
			 * ViewLineString editor for the model. Its getModel and setModel refer to the view's
			 * data model under the key ending in ".model". The member that this field is named
			 * after is not involved.
			 */
			public static class model_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model");
				}
				
				
				public void setCmdTextChanged(obnonix.data.IData val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model", "cmdTextChanged", val);
				}
				public obnonix.data.IData getCmdTextChanged(){
					return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model", "cmdTextChanged");
				}
				

				model_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    private model_wrapper model_var = null;
		    
		    public model_wrapper model() {
		    	return model_var;
		    }

			
			/**
			 * Label for the type field, declared as a ViewLabel. It has no view members.
			 */
			public static class typeLabel_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel");
				}
				

				typeLabel_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    private typeLabel_wrapper typeLabel_var = null;
		    
		    public typeLabel_wrapper typeLabel() {
		    	return typeLabel_var;
		    }

			
			/**
			 * ViewLineString editor for the type. It offers the common calls plus cmdTextChanged,
			 * stored as untyped IData.
			 */
			public static class type_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type");
				}
				
				
				public void setCmdTextChanged(obnonix.data.IData val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type", "cmdTextChanged", val);
				}
				public obnonix.data.IData getCmdTextChanged(){
					return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type", "cmdTextChanged");
				}
				

				type_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    private type_wrapper type_var = null;
		    
		    public type_wrapper type() {
		    	return type_var;
		    }

			
			/**
			 * Label for the reading mode field, declared as a ViewLabel.
			 */
			public static class readingModeLabel_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel");
				}
				

				readingModeLabel_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    private readingModeLabel_wrapper readingModeLabel_var = null;
		    
		    public readingModeLabel_wrapper readingModeLabel() {
		    	return readingModeLabel_var;
		    }
				/**
				 * Wraps the ViewLineDiscreteInt editor for the reading mode. Besides config,
				 * transByKeyOnly, translate and cmdSelect, it exposes numericSort as IDataBoolean.
				 * Only this wrapper and uncryptRef, the other ViewLineDiscreteInt item, have that
				 * member. Each getter casts what the manager returns, so a value of the wrong type
				 * fails in the getter.
				 */
				public static class readingMode_wrapper{
					String base_name = "";
					String gen_name = "";
					public obnonix.data.IData getModel(){
						return obnonix.view.SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode");
					}
					public void setModel(obnonix.data.IData model){
						obnonix.view.SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode",model);
					}
					public void update(){
						obnonix.view.SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode");
					}
					public void showView(boolean show){
						obnonix.view.SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode",show);
					}
					public void enableView(boolean enabled){
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode",enabled);
					}
					public void errorView(boolean err){
						obnonix.view.SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode";
					}
					/**
					 * With base "wiz1" the key prefix becomes "wiz1.". With base "" it stays empty
					 * and the key starts directly with gen and "new_metainfo_page".
					 */
					readingMode_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
					public obnonix.data.IDataList getConfig(){
						return (obnonix.data.IDataList)obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","config");
					}
					public void setConfig(obnonix.data.IDataList val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","config",val);
					}
					public obnonix.data.base.IDataBoolean getTransByKeyOnly(){
						return (obnonix.data.base.IDataBoolean)obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","transByKeyOnly");
					}
					public void setTransByKeyOnly(obnonix.data.base.IDataBoolean val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","transByKeyOnly",val);
					}
					public obnonix.data.base.IDataBoolean getTranslate(){
						return (obnonix.data.base.IDataBoolean)obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","translate");
					}
					public void setTranslate(obnonix.data.base.IDataBoolean val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","translate",val);
					}
					public obnonix.data.base.IDataBoolean getNumericSort(){
						return (obnonix.data.base.IDataBoolean)obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","numericSort");
					}
					public void setNumericSort(obnonix.data.base.IDataBoolean val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","numericSort",val);
					}
					public obnonix.data.IData getCmdSelect(){
						return obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","cmdSelect");
					}
					public void setCmdSelect(obnonix.data.IData val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","cmdSelect",val);
					}
				}
				private readingMode_wrapper readingMode_var = null;
				public readingMode_wrapper readingMode(){ return readingMode_var; }
				/**
				 * Label for the high consumption alarm field, declared as a ViewLabel.
				 */
				public static class highConsAlarmLabel_wrapper{
					String base_name = "";
					String gen_name = "";
					public obnonix.data.IData getModel(){
						return obnonix.view.SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarmLabel");
					}
					public void setModel(obnonix.data.IData model){
						obnonix.view.SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarmLabel",model);
					}
					public void update(){
						obnonix.view.SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarmLabel");
					}
					public void showView(boolean show){
						obnonix.view.SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarmLabel",show);
					}
					public void enableView(boolean enabled){
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarmLabel",enabled);
					}
					public void errorView(boolean err){
						obnonix.view.SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarmLabel",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarmLabel";
					}
					highConsAlarmLabel_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
				}
				private highConsAlarmLabel_wrapper highConsAlarmLabel_var = null;
				public highConsAlarmLabel_wrapper highConsAlarmLabel(){ return highConsAlarmLabel_var; }
				/**
				 * The builder declares this editor as a ViewLineInt. Like numberDigit and
				 * lowConsAlarm, the other ViewLineInt items, it has no view members beyond the
				 * common calls.
				 */
				public static class highConsAlarm_wrapper{
					String base_name = "";
					String gen_name = "";
					public obnonix.data.IData getModel(){
						return obnonix.view.SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarm");
					}
					public void setModel(obnonix.data.IData model){
						obnonix.view.SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarm",model);
					}
					public void update(){
						obnonix.view.SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarm");
					}
					public void showView(boolean show){
						obnonix.view.SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarm",show);
					}
					public void enableView(boolean enabled){
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarm",enabled);
					}
					public void errorView(boolean err){
						obnonix.view.SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarm",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarm";
					}
					highConsAlarm_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
				}
				private highConsAlarm_wrapper highConsAlarm_var = null;
				public highConsAlarm_wrapper highConsAlarm(){ return highConsAlarm_var; }
				/**
				 * Label for the low consumption alarm field, declared as a ViewLabel.
				 */
				public static class lowConsAlarmLabel_wrapper{
					String base_name = "";
					String gen_name = "";
					public obnonix.data.IData getModel(){
						return obnonix.view.SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarmLabel");
					}
					public void setModel(obnonix.data.IData model){
						obnonix.view.SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarmLabel",model);
					}
					public void update(){
						obnonix.view.SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarmLabel");
					}
					public void showView(boolean show){
						obnonix.view.SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarmLabel",show);
					}
					public void enableView(boolean enabled){
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarmLabel",enabled);
					}
					public void errorView(boolean err){
						obnonix.view.SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarmLabel",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarmLabel";
					}
					lowConsAlarmLabel_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
				}
				private lowConsAlarmLabel_wrapper lowConsAlarmLabel_var = null;
				public lowConsAlarmLabel_wrapper lowConsAlarmLabel(){ return lowConsAlarmLabel_var; }
				/**
				 * ViewLineInt editor for the low alarm value. Its key ends in
				 * "new_meter_sappel_page.lowConsAlarm" after base and gen.
				 */
				public static class lowConsAlarm_wrapper{
					String base_name = "";
					String gen_name = "";
					public obnonix.data.IData getModel(){
						return obnonix.view.SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarm");
					}
					public void setModel(obnonix.data.IData model){
						obnonix.view.SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarm",model);
					}
					public void update(){
						obnonix.view.SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarm");
					}
					public void showView(boolean show){
						obnonix.view.SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarm",show);
					}
					public void enableView(boolean enabled){
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarm",enabled);
					}
					public void errorView(boolean err){
						obnonix.view.SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarm",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarm";
					}
					lowConsAlarm_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
				}
				private lowConsAlarm_wrapper lowConsAlarm_var = null;
				public lowConsAlarm_wrapper lowConsAlarm(){ return lowConsAlarm_var; }
				/**
				 * Label for the used unit field, declared as a ViewLabel.
				 */
				public static class usedUnitLabel_wrapper{
					String base_name = "";
					String gen_name = "";
					public obnonix.data.IData getModel(){
						return obnonix.view.SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnitLabel");
					}
					public void setModel(obnonix.data.IData model){
						obnonix.view.SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnitLabel",model);
					}
					public void update(){
						obnonix.view.SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnitLabel");
					}
					public void showView(boolean show){
						obnonix.view.SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnitLabel",show);
					}
					public void enableView(boolean enabled){
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnitLabel",enabled);
					}
					public void errorView(boolean err){
						obnonix.view.SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnitLabel",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnitLabel";
					}
					usedUnitLabel_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
				}
				private usedUnitLabel_wrapper usedUnitLabel_var = null;
				public usedUnitLabel_wrapper usedUnitLabel(){ return usedUnitLabel_var; }
				/**
				 * ViewLineDiscreteString editor for the used unit. It exposes config,
				 * transByKeyOnly, translate and cmdSelect like the other discrete string editors.
				 * Its constructor sits between the common calls and the members, which does not
				 * affect behaviour.
				 */
				public static class usedUnit_wrapper{
					String base_name = "";
					String gen_name = "";
					public obnonix.data.IData getModel(){
						return obnonix.view.SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit");
					}
					public void setModel(obnonix.data.IData model){
						obnonix.view.SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit",model);
					}
					public void update(){
						obnonix.view.SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit");
					}
					public void showView(boolean show){
						obnonix.view.SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit",show);
					}
					public void enableView(boolean enabled){
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit",enabled);
					}
					public void errorView(boolean err){
						obnonix.view.SingletonIViewManager.errorView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit";
					}
					usedUnit_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
					public obnonix.data.IDataList getConfig(){
						return (obnonix.data.IDataList)obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit","config");
					}
					public void setConfig(obnonix.data.IDataList val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit","config",val);
					}
					public obnonix.data.base.IDataBoolean getTransByKeyOnly(){
						return (obnonix.data.base.IDataBoolean)obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit","transByKeyOnly");
					}
					public void setTransByKeyOnly(obnonix.data.base.IDataBoolean val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit","transByKeyOnly",val);
					}
					public obnonix.data.base.IDataBoolean getTranslate(){
						return (obnonix.data.base.IDataBoolean)obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit","translate");
					}
					public void setTranslate(obnonix.data.base.IDataBoolean val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit","translate",val);
					}
					public obnonix.data.IData getCmdSelect(){
						return obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit","cmdSelect");
					}
					public void setCmdSelect(obnonix.data.IData val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit","cmdSelect",val);
					}
				}

    /**
     * Despite the shallower indentation, this field and the wrappers and fields that follow, up to
     * manufacturer(), are still members of new_meter_sappel_page_wrapper. Its constructor assigns
     * them.
     */
    private usedUnit_wrapper usedUnit_var = null;
    public usedUnit_wrapper usedUnit()
    {
      return usedUnit_var;
    }

    /**
     * Label for the install date field, declared as a ViewLabel. The constructor below does the
     * same normalization as the others, written on one line.
     */
    public static class installDateLabel_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.installDateLabel");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDateLabel", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDateLabel");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDateLabel", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDateLabel", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDateLabel", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDateLabel";}
       installDateLabel_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    private installDateLabel_wrapper installDateLabel_var = null;
    public installDateLabel_wrapper installDateLabel()
    {
      return installDateLabel_var;
    }

    /**
     * The builder declares this editor as a ViewLineDateTime. Its only view member is config, cast
     * to IDataList, so it has no cmdTextChanged or cmdSelect member.
     */
    public static class installDate_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.installDate");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDate", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDate");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDate", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDate", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDate", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDate";}
       public IDataList getConfig()
        { return (IDataList)	SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.installDate", "config");}
       public void setConfig(IDataList val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.installDate", "config", val);}
       installDate_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    private installDate_wrapper installDate_var = null;
    public installDate_wrapper installDate()
    {
      return installDate_var;
    }

    /**
     * Label for the codeR1R2 field, declared as a ViewLabel.
     */
    public static class codeR1R2Label_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.codeR1R2Label");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2Label", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2Label");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2Label", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2Label", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2Label", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2Label";}
       codeR1R2Label_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    private codeR1R2Label_wrapper codeR1R2Label_var = null;
    public codeR1R2Label_wrapper codeR1R2Label()
    {
      return codeR1R2Label_var;
    }

    /**
     * ViewLineString editor for codeR1R2. It adds cmdTextChanged as untyped IData to the common
     * calls.
     */
    public static class codeR1R2_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.codeR1R2");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2";}
       public IData getCmdTextChanged()
        { return SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.codeR1R2", "cmdTextChanged");}
       public void setCmdTextChanged(IData val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.codeR1R2", "cmdTextChanged", val);}
       codeR1R2_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    private codeR1R2_wrapper codeR1R2_var = null;
    public codeR1R2_wrapper codeR1R2()
    {
      return codeR1R2_var;
    }

    /**
     * Label for the uncryptRef field, declared as a ViewLabel.
     */
    public static class uncryptRefLabel_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRefLabel");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRefLabel", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRefLabel");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRefLabel", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRefLabel", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRefLabel", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRefLabel";}
       uncryptRefLabel_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    private uncryptRefLabel_wrapper uncryptRefLabel_var = null;
    public uncryptRefLabel_wrapper uncryptRefLabel()
    {
      return uncryptRefLabel_var;
    }

    /**
     * The second ViewLineDiscreteInt editor. It has the same five members as readingMode: config,
     * transByKeyOnly, translate, numericSort and cmdSelect. The builder gives it
     * ViewLineDiscreteInt, not ViewLineDiscreteString, which matches the extra numericSort member.
     */
    public static class uncryptRef_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRef", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRef");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRef", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRef", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRef", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRef";}
       public IDataList getConfig()
        { return (IDataList)	SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "config");}
       public void setConfig(IDataList val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "config", val);}
       public IDataBoolean getTransByKeyOnly()
        { return (IDataBoolean)	SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "transByKeyOnly");}
       public void setTransByKeyOnly(IDataBoolean val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "transByKeyOnly", val);}
       public IDataBoolean getTranslate()
        { return (IDataBoolean)	SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "translate");}
       public void setTranslate(IDataBoolean val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "translate", val);}
       public IDataBoolean getNumericSort()
        { return (IDataBoolean)	SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "numericSort");}
       public void setNumericSort(IDataBoolean val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "numericSort", val);}
       public IData getCmdSelect()
        { return SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "cmdSelect");}
       public void setCmdSelect(IData val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "cmdSelect", val);}
       uncryptRef_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    private uncryptRef_wrapper uncryptRef_var = null;
    public uncryptRef_wrapper uncryptRef()
    {
      return uncryptRef_var;
    }

    /**
     * Label for the pulse weight field, declared as a ViewLabel.
     */
    public static class pulseweightLabel_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.pulseweightLabel");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightLabel", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightLabel");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightLabel", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightLabel", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightLabel", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightLabel";}
       pulseweightLabel_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    private pulseweightLabel_wrapper pulseweightLabel_var = null;
    public pulseweightLabel_wrapper pulseweightLabel()
    {
      return pulseweightLabel_var;
    }
		/**
		 * ViewLineDiscreteString editor for the pulse weight, with config, transByKeyOnly,
		 * translate and cmdSelect. Its accessor field is declared further down with the other late
		 * fields, not directly after the class.
		 */
		public static class pulseweight_wrapper
		{
			String base_name = "";
			String gen_name = "";
			
			// model access
			public IData getModel() 
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight");
			}
			
			public void setModel(IData model) 
			{
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", model);
			}
			
			// view access
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", show);
			}
			
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", enabled);
			}
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", err);
			}
			
			public String getViewName()
			{
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight";
			}
			
			// view member access
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "config");
			}
			
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "config", val);
			}
			
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "transByKeyOnly");
			}
			
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "transByKeyOnly", val);
			}
			
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "translate");
			}
			
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "translate", val);
			}
			
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "cmdSelect");
			}
			
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweight", "cmdSelect", val);
			}
			
			/**
			 * Normalizes the base with the usual rule: "wiz1" becomes "wiz1.", while "wiz1." and
			 * "" are kept as they are.
			 */
			pulseweight_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Label for the pulse weight unit, declared as a ViewLabel.
		 */
		public static class pulseweightUnitLabel_wrapper
		{
			String base_name = "";
			String gen_name = "";
			
			// model access
			public IData getModel() 
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel");
			}
			
			public void setModel(IData model) 
			{
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel", model);
			}
			
			// view access
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel", show);
			}
			
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel", enabled);
			}
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel", err);
			}
			
			public String getViewName()
			{
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnitLabel";
			}
			
			pulseweightUnitLabel_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * ViewLineDiscreteString editor for the pulse weight unit. It exposes the same four
		 * members as pulseweight under its own key ending in ".pulseweightUnit".
		 */
		public static class pulseweightUnit_wrapper
		{
			String base_name = "";
			String gen_name = "";
			
			// model access
			public IData getModel() 
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit");
			}
			
			public void setModel(IData model) 
			{
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", model);
			}
			
			// view access
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", show);
			}
			
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", enabled);
			}
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", err);
			}
			
			public String getViewName()
			{
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit";
			}
			
			// view member access
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "config");
			}
			
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "config", val);
			}
			
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "transByKeyOnly");
			}
			
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "transByKeyOnly", val);
			}
			
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "translate");
			}
			
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "translate", val);
			}
			
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "cmdSelect");
			}
			
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightUnit", "cmdSelect", val);
			}
			
			pulseweightUnit_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Label for the medium field, declared as a ViewLabel.
		 */
		public static class mediumLabel_wrapper
		{
			String base_name = "";
			String gen_name = "";
			
			// model access
			public IData getModel() 
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel");
			}
			
			public void setModel(IData model) 
			{
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel", model);
			}
			
			// view access
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel", show);
			}
			
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel", enabled);
			}
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel", err);
			}
			
			public String getViewName()
			{
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.mediumLabel";
			}
			
			mediumLabel_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * ViewLineDiscreteString editor for the medium. Like the other discrete string editors, it
		 * exposes config, transByKeyOnly, translate and cmdSelect.
		 */
		public static class medium_wrapper
		{
			String base_name = "";
			String gen_name = "";
			
			// model access
			public IData getModel() 
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium");
			}
			
			public void setModel(IData model) 
			{
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", model);
			}
			
			// view access
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", show);
			}
			
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", enabled);
			}
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", err);
			}
			
			public String getViewName()
			{
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium";
			}
			
			// view member access
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "config");
			}
			
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "config", val);
			}
			
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "transByKeyOnly");
			}
			
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "transByKeyOnly", val);
			}
			
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "translate");
			}
			
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "translate", val);
			}
			
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "cmdSelect");
			}
			
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.medium", "cmdSelect", val);
			}
			
			medium_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Label for the discrete manufacturer field, declared as a ViewLabel. It is a separate
		 * item from manufacturerNameLabel.
		 */
		public static class manufacturerLabel_wrapper
		{
			String base_name = "";
			String gen_name = "";
			
			// model access
			public IData getModel() 
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel");
			}
			
			public void setModel(IData model) 
			{
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel", model);
			}
			
			// view access
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel", show);
			}
			
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel", enabled);
			}
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel", err);
			}
			
			public String getViewName()
			{
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerLabel";
			}
			
			manufacturerLabel_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		
		/**
		 * The accessor fields for the last six wrappers are grouped here, after their classes. The
		 * form constructor below still assigns each of them, so none stays null once it has run.
		 */
		private pulseweight_wrapper pulseweight_var = null;
		public pulseweight_wrapper pulseweight()
		{
			return pulseweight_var;
		}
		private pulseweightUnitLabel_wrapper pulseweightUnitLabel_var = null;
		public pulseweightUnitLabel_wrapper pulseweightUnitLabel()
		{
			return pulseweightUnitLabel_var;
		}
		private pulseweightUnit_wrapper pulseweightUnit_var = null;
		public pulseweightUnit_wrapper pulseweightUnit()
		{
			return pulseweightUnit_var;
		}
		private mediumLabel_wrapper mediumLabel_var = null;
		public mediumLabel_wrapper mediumLabel()
		{
			return mediumLabel_var;
		}
		private medium_wrapper medium_var = null;
		public medium_wrapper medium()
		{
			return medium_var;
		}
		private manufacturerLabel_wrapper manufacturerLabel_var = null;
		public manufacturerLabel_wrapper manufacturerLabel()
		{
			return manufacturerLabel_var;
		}
			
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_meter_sappel_page_wrapper.manufacturer())
		 */
		public static class manufacturer_wrapper{
			/**
			 * Wraps the ViewLineDiscreteString item named manufacturer, which is separate from the
			 * ViewLineString item manufacturerName. It exposes config, transByKeyOnly, translate
			 * and cmdSelect. The getters cast what the manager returns, and the setters pass
			 * values through unchanged.
			 */
			String base_name = "";
			String gen_name = "";
			
			/**
			 *
			 * @return           Object of type IData
			 */
			public IData getModel(){
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer");
			}
		
			/**
			 * set the model
			 */
			public void setModel(IData model){
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", model);
			}
		
			/**
			 * update the view
			 */
			public void update(){
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer");
			}
		
			/**
			 * show or hide the view
			 * @param show true to show
			 */
			public void showView( boolean show){
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", show);
			}
		
			/**
			 * enable or disable the view
			 * @param enabled true to enable
			 */
			public void enableView( boolean enabled){
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", enabled);
			}
		
			/**
			 * passes the error flag on to errorView
			 * @param err true for error
			 */
			public void errorView( boolean err){
				// The flag goes to errorView unchanged, so true marks the view as erroneous and
				// false clears it.
				SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", err);
			}
		
			/**
			 * get full path name (base_name.viewname)
			 * @return          full path name (base_name.viewname)
			 */
			public String getViewName(){
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer";
			}
			
			/**
			 * set config
			 * 
			 */
			public void setConfig(IDataList val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "config", val);
			}
		
			/**
			 * get config
			 * 
			 */
			public IDataList getConfig(){
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "config");
			}
			
			/**
			 * set transByKeyOnly
			 * 
			 */
			public void setTransByKeyOnly(IDataBoolean val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "transByKeyOnly", val);
			}
		
			/**
			 * get transByKeyOnly
			 * 
			 */
			public IDataBoolean getTransByKeyOnly(){
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "transByKeyOnly");
			}
			
			/**
			 * set translate
			 * 
			 */
			public void setTranslate(IDataBoolean val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "translate", val);
			}
		
			/**
			 * get translate
			 * 
			 */
			public IDataBoolean getTranslate(){
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "translate");
			}
			
			/**
			 * set cmdSelect
			 * @param val 
			 */
			public void setCmdSelect(IData val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "cmdSelect", val);
			}
			/**
			 * get cmdSelect
			 * 
			 */
			public IData getCmdSelect(){
				return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "cmdSelect");
			}
			
			
			/**
			 * 
			 * @param base_name
			 *            base name of the variable (is part of the full name: base.viewname)
			 * @param genName
			 *            generated name part
			 */
			manufacturer_wrapper(String base_name, String genName){
				// The parameter base_name shadows the field. Every reference to the field
				// therefore needs this., both here and in the check below. Without it, the dot
				// would be added to the parameter and the field would stay "".
				this.base_name = base_name;
				if ( !this.base_name.equals("") && !this.base_name.endsWith(".")){
					this.base_name = this.base_name + ".";
				}
				gen_name = genName;
			}
		}
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_meter_sappel_page_wrapper.manufacturer())
		 */
		private manufacturer_wrapper manufacturer_var = null;

		public manufacturer_wrapper manufacturer(){
			return manufacturer_var;
		}
			
			/**
			 * Normalizes the base, then builds all 36 child wrappers with the dotted form. They
			 * are created in the same order in which the page builder adds the items under
			 * new_meter_sappel_page, which makes it easy to check the two lists against each
			 * other.
			 */
			new_meter_sappel_page_wrapper(String base_name, String genName){
				this.base_name = base_name;
				if ( !this.base_name.equals("") && !this.base_name.endsWith(".")){
					this.base_name = this.base_name + ".";
				}
				this.gen_name = genName;

				
				meterNumberLabel_var = new meterNumberLabel_wrapper(this.base_name, gen_name);
				meterNumber_var = new meterNumber_wrapper(this.base_name, gen_name);
				deviceKeyLabel_var = new deviceKeyLabel_wrapper(this.base_name, gen_name);
				deviceKey_var = new deviceKey_wrapper(this.base_name, gen_name);
				sizeLabel_var = new sizeLabel_wrapper(this.base_name, gen_name);
				size_var = new size_wrapper(this.base_name, gen_name);
				numberDigitLabel_var = new numberDigitLabel_wrapper(this.base_name, gen_name);
				numberDigit_var = new numberDigit_wrapper(this.base_name, gen_name);
				manufacturerNameLabel_var = new manufacturerNameLabel_wrapper(this.base_name, gen_name);
				manufacturerName_var = new manufacturerName_wrapper(this.base_name, gen_name);
				modelLabel_var = new modelLabel_wrapper(this.base_name, gen_name);
				model_var = new model_wrapper(this.base_name, gen_name);
				typeLabel_var = new typeLabel_wrapper(this.base_name, gen_name);
				type_var = new type_wrapper(this.base_name, gen_name);
				readingModeLabel_var = new readingModeLabel_wrapper(this.base_name, gen_name);
				readingMode_var = new readingMode_wrapper(this.base_name, gen_name);
				highConsAlarmLabel_var = new highConsAlarmLabel_wrapper(this.base_name, gen_name);
				highConsAlarm_var = new highConsAlarm_wrapper(this.base_name, gen_name);
				lowConsAlarmLabel_var = new lowConsAlarmLabel_wrapper(this.base_name, gen_name);
				lowConsAlarm_var = new lowConsAlarm_wrapper(this.base_name, gen_name);
				usedUnitLabel_var = new usedUnitLabel_wrapper(this.base_name, gen_name);
				usedUnit_var = new usedUnit_wrapper(this.base_name, gen_name);
				installDateLabel_var = new installDateLabel_wrapper(this.base_name, gen_name);
				installDate_var = new installDate_wrapper(this.base_name, gen_name);
				codeR1R2Label_var = new codeR1R2Label_wrapper(this.base_name, gen_name);
				codeR1R2_var = new codeR1R2_wrapper(this.base_name, gen_name);
				uncryptRefLabel_var = new uncryptRefLabel_wrapper(this.base_name, gen_name);
				uncryptRef_var = new uncryptRef_wrapper(this.base_name, gen_name);
				pulseweightLabel_var = new pulseweightLabel_wrapper(this.base_name, gen_name);
				pulseweight_var = new pulseweight_wrapper(this.base_name, gen_name);
				pulseweightUnitLabel_var = new pulseweightUnitLabel_wrapper(this.base_name, gen_name);
				pulseweightUnit_var = new pulseweightUnit_wrapper(this.base_name, gen_name);
				mediumLabel_var = new mediumLabel_wrapper(this.base_name, gen_name);
				medium_var = new medium_wrapper(this.base_name, gen_name);
				manufacturerLabel_var = new manufacturerLabel_wrapper(this.base_name, gen_name);
				// Passes the genName parameter instead of the gen_name field. Both hold the same
				// value after the assignment above, so the key is the same as for the other
				// children.
				manufacturer_var = new manufacturer_wrapper(this.base_name, genName);
			}
		}

		/**
		 * These two fields belong to new_metainfo_page_wrapper itself, although they appear after
		 * the nested form class. The page constructor sets them before it builds any child
		 * wrapper.
		 */
		String base_name = "";
		String gen_name = "";
		/**
		 * With base "wiz1." and gen "x" this key is "wiz1.xnew_metainfo_page". gen_name is joined
		 * directly to the page name with no dot, which matches the root DataViewItem named
		 * gen_name + "new_metainfo_page".
		 */
		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page"); };
		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page", model); };
		public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page"); };
		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page", show); };
		public void enableView(boolean enable) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page", enable); };
		public void errorView(boolean error) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page", error); };
		public String getViewName() { return base_name + gen_name + "new_metainfo_page"; };
		/**
		 * Reads the page's own "config" member and casts it to IDataList. Child wrappers have
		 * their own config members under their own keys.
		 */
		public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page", "config"); };
		public void setConfig(IDataList conf) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page", "config", conf); }
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_metainfo_page_wrapper.new_meter_sappel_page())
		 */
		private new_meter_sappel_page_wrapper new_meter_sappel_page_var = null;

		public new_meter_sappel_page_wrapper new_meter_sappel_page(){
			return new_meter_sappel_page_var;
		}
			
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_metainfo_page_wrapper.new_meter_measloc_sappel_page())
		 */
		public static class new_meter_measloc_sappel_page_wrapper{
			/**
			 * Wraps a second ViewWizardForm under the page, which holds only a label and a
			 * ViewLineString editor for location info. Its children's keys are base + gen +
			 * "new_metainfo_page.new_meter_measloc_sappel_page." + "locationInfoLabel" or
			 * "locationInfo".
			 */
			String base_name = "";
			String gen_name = "";
			
			/**
			 *
			 * @return           Object of type IData
			 */
			public IData getModel(){
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page");
			}
		
			/**
			 * set the model
			 */
			public void setModel(IData model){
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page", model);
			}
		
			/**
			 * update the view
			 */
			public void update(){
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page");
			}
		
			/**
			 * show or hide the view
			 * @param show true to show
			 */
			public void showView( boolean show){
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page", show);
			}
		
			/**
			 * enable or disable the view
			 * @param enabled true to enable
			 */
			public void enableView( boolean enabled){
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page", enabled);
			}
		
			/**
			 * passes the error flag on to errorView
			 * @param err true for error
			 */
			public void errorView( boolean err){
				// The flag goes to errorView unchanged, so true marks the view as erroneous.
				SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page", err);
			}
		
			/**
			 * get full path name (base_name.viewname)
			 * @return          full path name (base_name.viewname)
			 */
			public String getViewName(){
				return base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page";
			}
			
			/**
			 * set config
			 * 
			 */
			public void setConfig(IDataList val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page", "config", val);
			}
		
			/**
			 * get config
			 * 
			 */
			public IDataList getConfig(){
				// Casts the stored member to IDataList. A null member passes through, and a member
				// of another type raises ClassCastException.
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page", "config");
			}
			
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_meter_measloc_sappel_page_wrapper.locationInfoLabel())
		 */
		public static class locationInfoLabel_wrapper{
			/**
			 * Although it is written at its parent's indentation, this class is nested in
			 * new_meter_measloc_sappel_page_wrapper, whose constructor creates it. The builder
			 * declares the matching item as a ViewLabel.
			 */
			String base_name = "";
			String gen_name = "";
			
			/**
			 *
			 * @return           Object of type IData
			 */
			public IData getModel(){
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel");
			}
		
			/**
			 * set the model
			 */
			public void setModel(IData model){
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel", model);
			}
		
			/**
			 * update the view
			 */
			public void update(){
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel");
			}
		
			/**
			 * show or hide the view
			 * @param show true to show
			 */
			public void showView( boolean show){
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel", show);
			}
		
			/**
			 * enable or disable the view
			 * @param enabled true to enable
			 */
			public void enableView( boolean enabled){
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel", enabled);
			}
		
			/**
			 * passes the error flag on to errorView
			 * @param err true for error
			 */
			public void errorView( boolean err){
				// The flag goes to errorView unchanged, so true marks the view as erroneous.
				SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel", err);
			}
		
			/**
			 * get full path name (base_name.viewname)
			 * @return          full path name (base_name.viewname)
			 */
			public String getViewName(){
				return base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel";
			}
	
			/**
			 * 
			 * @param base_name
			 *            base name of the variable (is part of the full name: base.viewname)
			 * @param genName
			 *            generated name part
			 */
			locationInfoLabel_wrapper(String base_name, String genName){
				// this. is needed because the parameter base_name has the same name as the field.
				// Otherwise the normalized value would not reach the field.
				this.base_name = base_name;
				if ( !this.base_name.equals("") && !this.base_name.endsWith(".")){
					this.base_name = this.base_name + ".";
				}
				gen_name = genName;
			}
		}
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_meter_measloc_sappel_page_wrapper.locationInfoLabel())
		 */
		private locationInfoLabel_wrapper locationInfoLabel_var = null;

		public locationInfoLabel_wrapper locationInfoLabel(){
			return locationInfoLabel_var;
		}
			
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_meter_measloc_sappel_page_wrapper.locationInfo())
		 */
		public static class locationInfo_wrapper{
			/**
			 * ViewLineString editor for location info. It exposes cmdTextChanged as untyped IData,
			 * like the other ViewLineString wrappers.
			 */
			String base_name = "";
			String gen_name = "";
			
			/**
			 *
			 * @return           Object of type IData
			 */
			public IData getModel(){
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo");
			}
		
			/**
			 * set the model
			 */
			public void setModel(IData model){
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo", model);
			}
		
			/**
			 * update the view
			 */
			public void update(){
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo");
			}
		
			/**
			 * show or hide the view
			 * @param show true to show
			 */
			public void showView( boolean show){
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo", show);
			}
		
			/**
			 * enable or disable the view
			 * @param enabled true to enable
			 */
			public void enableView( boolean enabled){
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo", enabled);
			}
		
			/**
			 * passes the error flag on to errorView
			 * @param err true for error
			 */
			public void errorView( boolean err){
				// The flag goes to errorView unchanged, so true marks the view as erroneous.
				SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo", err);
			}
		
			/**
			 * get full path name (base_name.viewname)
			 * @return          full path name (base_name.viewname)
			 */
			public String getViewName(){
				return base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo";
			}
			
			/**
			 * set cmdTextChanged
			 * @param val 
			 */
			public void setCmdTextChanged(IData val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo", "cmdTextChanged", val);
			}
			/**
			 * get cmdTextChanged
			 * 
			 */
			public IData getCmdTextChanged(){
				return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo", "cmdTextChanged");
			}
			
			
			/**
			 * 
			 * @param base_name
			 *            base name of the variable (is part of the full name: base.viewname)
			 * @param genName
			 *            generated name part
			 */
			locationInfo_wrapper(String base_name, String genName){
				this.base_name = base_name;
				if ( !this.base_name.equals("") && !this.base_name.endsWith(".")){
					this.base_name = this.base_name + ".";
				}
				gen_name = genName;
			}
		}
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_meter_measloc_sappel_page_wrapper.locationInfo())
		 */
		private locationInfo_wrapper locationInfo_var = null;

		public locationInfo_wrapper locationInfo(){
			return locationInfo_var;
		}
			
			/**
			 * Normalizes the base and creates the two child wrappers. Unlike the page constructor,
			 * it builds no DataViewItem, because the page constructor describes the whole tree,
			 * this form included.
			 */
			new_meter_measloc_sappel_page_wrapper(String base_name, String genName){
				this.base_name = base_name;
				if ( !this.base_name.equals("") && !this.base_name.endsWith(".")){
					this.base_name = this.base_name + ".";
				}
				this.gen_name = genName;

				
				locationInfoLabel_var = new locationInfoLabel_wrapper(this.base_name, gen_name);
				locationInfo_var = new locationInfo_wrapper(this.base_name, gen_name);
			}
		}
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_metainfo_page_wrapper.new_meter_measloc_sappel_page())
		 */
		private new_meter_measloc_sappel_page_wrapper new_meter_measloc_sappel_page_var = null;

		public new_meter_measloc_sappel_page_wrapper new_meter_measloc_sappel_page(){
			return new_meter_measloc_sappel_page_var;
		}
  

  /**
   * Wraps the item the builder declares as a ViewContentHeadCommentEdit, directly under the page.
   * Its key is base + gen + "new_metainfo_page.commentEditor", and its only view member is config,
   * cast to IDataList.
   */
  public static class commentEditor_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.commentEditor");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.commentEditor", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.commentEditor");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.commentEditor", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.commentEditor", enabled);  
    } 
    //Register errorView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.errorView under this view's key.
      SingletonIViewManager.errorView(base_name +gen_name + "new_metainfo_page.commentEditor", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.commentEditor";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.commentEditor", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.commentEditor", "config", val);
    }
      
      
     /**
      * The dot is added with concatenation only when the base is non-empty and not already dotted.
      * Running an already normalized "wiz1." through this check again still gives "wiz1.".
      */
     commentEditor_wrapper(String base, String genName)
    {
       base_name = base;
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      private commentEditor_wrapper commentEditor_var = null;    
    public commentEditor_wrapper commentEditor()
    {
        return commentEditor_var;          
    }
        

      
        /**
         * Wraps the ViewContentHeadFlagEdit item under the page. It has the same common calls and
         * config member as commentEditor, under the key ending in "new_metainfo_page.flagEditor".
         */
        public static class flagEditor_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.flagEditor");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.flagEditor", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.flagEditor");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.flagEditor", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.flagEditor", enabled);  
    } 
    //Register errorView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.errorView under this view's key.
      SingletonIViewManager.errorView(base_name +gen_name + "new_metainfo_page.flagEditor", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.flagEditor";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.flagEditor", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.flagEditor", "config", val);
    }
      
      
     flagEditor_wrapper(String base, String genName)
    {
       base_name = base;
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      private flagEditor_wrapper flagEditor_var = null;    
    public flagEditor_wrapper flagEditor()
    {
        return flagEditor_var;          
    }
        

      
        /**
         * Wraps a ViewShadowIconButton named switchComment. callHandler also accepts a command id
         * "switchComment". The two strings are written separately, so renaming one leaves the
         * other as it is.
         */
        public static class switchComment_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.switchComment");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.switchComment", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.switchComment");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.switchComment", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.switchComment", enabled);  
    } 
    //Register errorView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.errorView under this view's key.
      SingletonIViewManager.errorView(base_name +gen_name + "new_metainfo_page.switchComment", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.switchComment";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.switchComment", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.switchComment", "config", val);
    }
      
      
     switchComment_wrapper(String base, String genName)
    {
       base_name = base;
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      private switchComment_wrapper switchComment_var = null;    
    public switchComment_wrapper switchComment()
    {
        return switchComment_var;          
    }
        

      
        /**
         * Wraps a ViewShadowIconButton named switchFlag, with the key ending in
         * "new_metainfo_page.switchFlag". It offers the common calls plus config.
         */
        public static class switchFlag_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.switchFlag");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.switchFlag", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.switchFlag");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.switchFlag", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.switchFlag", enabled);  
    } 
    //Register errorView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.errorView under this view's key.
      SingletonIViewManager.errorView(base_name +gen_name + "new_metainfo_page.switchFlag", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.switchFlag";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.switchFlag", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.switchFlag", "config", val);
    }
      
      
     switchFlag_wrapper(String base, String genName)
    {
       base_name = base;
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      private switchFlag_wrapper switchFlag_var = null;    
    public switchFlag_wrapper switchFlag()
    {
        return switchFlag_var;          
    }
        

      
        /**
         * Wraps the ViewShadowIconButton named apply. Its key is base + gen +
         * "new_metainfo_page.apply". The command id "apply" in callHandler is a separate literal.
         */
        public static class apply_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.apply");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.apply", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.apply");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.apply", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.apply", enabled);  
    } 
    //Register errorView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.errorView under this view's key.
      SingletonIViewManager.errorView(base_name +gen_name + "new_metainfo_page.apply", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.apply";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.apply", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.apply", "config", val);
    }
      
      
     apply_wrapper(String base, String genName)
    {
       base_name = base;
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      private apply_wrapper apply_var = null;    
    public apply_wrapper apply()
    {
        return apply_var;          
    }
        

      
        /**
         * Wraps the ViewShadowIconButton named abort. Like the other buttons, it exposes the
         * common calls and a config member cast to IDataList.
         */
        public static class abort_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.abort");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.abort", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.abort");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.abort", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.abort", enabled);  
    } 
    //Register errorView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.errorView under this view's key.
      SingletonIViewManager.errorView(base_name +gen_name + "new_metainfo_page.abort", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.abort";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.abort", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.abort", "config", val);
    }
      
      
     abort_wrapper(String base, String genName)
    {
       base_name = base;
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      private abort_wrapper abort_var = null;    
    public abort_wrapper abort()
    {
        return abort_var;          
    }
        

      
        /**
         * Wraps the ViewShadowIconButton named edit, under the key ending in
         * "new_metainfo_page.edit".
         */
        public static class edit_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.edit");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.edit", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.edit");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.edit", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.edit", enabled);  
    } 
    //Register errorView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.errorView under this view's key.
      SingletonIViewManager.errorView(base_name +gen_name + "new_metainfo_page.edit", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.edit";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.edit", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.edit", "config", val);
    }
      
      
     edit_wrapper(String base, String genName)
    {
       base_name = base;
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      private edit_wrapper edit_var = null;    
    public edit_wrapper edit()
    {
        return edit_var;          
    }
		 /**
	     * Creates the wrappers of the page's children and, if the view is not yet known,
	     * builds and registers the view description of the page.
	     * @param base base path of the view, a trailing "." is added if missing
	     * @param genName prefix of the generated page name
	     */
	    new_metainfo_page_wrapper(String base, String genName) {
	      // gen_name is assigned before the base check. The order makes no difference, because
	      // nothing reads gen_name until the child wrappers are created below.
	      gen_name = genName;
	      this.base_name = base;
	      // The empty then-branch keeps "" and already dotted bases unchanged. Only a non-empty
	      // undotted base such as "wiz1" gets the dot and becomes "wiz1.".
	      if (this.base_name.equals("")||(this.base_name.endsWith("."))) {}
	      else {
	        this.base_name = this.base_name + ".";
	      }
	      // The child wrappers are created before the hasView test. A second page built for the
	      // same id therefore still gets a full set of working wrappers, even though the early
	      // return skips the description.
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
	        // Returning here leaves the manager's existing entry untouched. Two pages built with
	        // the same id and gen therefore address the same views. The key tested is the one
	        // getViewName returns, for example "wiz1.new_metainfo_page".
	        return;
	      }
	      // Only the root item carries gen_name in its name. Every child item gets its bare name,
	      // because the wrapper keys add gen_name once, in front of "new_metainfo_page". With gen
	      // "x" the root is "xnew_metainfo_page", which matches the wrapper key
	      // "wiz1.xnew_metainfo_page.toolBar" for the tool bar.
	      DataViewItem _new_metainfo_page = new DataViewItem(gen_name + "new_metainfo_page");
	      _new_metainfo_page.setPos("");
	      // View classes are given as fully qualified names in strings, so the compiler does not
	      // catch a renamed or moved component class. Each class chosen here also decides which
	      // view members the matching wrapper above exposes.
	      _new_metainfo_page.setViewclass("obnonix.view.components.ViewWizardForm");
	      _new_metainfo_page.setLayout("");
	      _new_metainfo_page.setName(gen_name+"new_metainfo_page");
	      DataViewItem _new_metainfo_page_toolBar = new DataViewItem("toolBar");
	      _new_metainfo_page_toolBar.setPos("");
	      _new_metainfo_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
	      _new_metainfo_page_toolBar.setLayout("");
	      _new_metainfo_page_toolBar.setName("toolBar");
	      // Children are attached through the parent's getObjView() list, so each item is created
	      // before it is added. Items of the tool bar go to the tool bar item, not the root, which
	      // gives the createButton key its extra toolBar segment.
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
	      // The list is declared as a ViewTreeList. Its wrapper is the only one that exposes
	      // rootVisible, treeSelection, treeExpand and cmdTreeSelect.
	      DataViewItem _new_metainfo_page_metainfoList = new DataViewItem("metainfoList");
	      _new_metainfo_page_metainfoList.setPos("");
	      _new_metainfo_page_metainfoList.setViewclass("obnonix.view.components.wizard.ViewTreeList");
	      _new_metainfo_page_metainfoList.setLayout("");
	      _new_metainfo_page_metainfoList.setName("metainfoList");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_metainfoList);
	      // The inner form is itself a ViewWizardForm nested in the page. The 36 items below are
	      // attached to this item, not to the root, so their keys carry the new_meter_sappel_page
	      // segment.
	      DataViewItem _new_metainfo_page_new_meter_sappel_page = new DataViewItem("new_meter_sappel_page");
	      _new_metainfo_page_new_meter_sappel_page.setPos("");
	      _new_metainfo_page_new_meter_sappel_page.setViewclass("obnonix.view.components.ViewWizardForm");
	      _new_metainfo_page_new_meter_sappel_page.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page.setName("new_meter_sappel_page");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page);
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
	      // deviceKey is the first ViewLineDiscreteString item. Its wrapper exposes config,
	      // transByKeyOnly, translate and cmdSelect to match.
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
	      // numberDigit is declared as a ViewLineInt, like highConsAlarm and lowConsAlarm. All
	      // three wrappers expose only the common calls.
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
	      // readingMode is one of the two ViewLineDiscreteInt items, uncryptRef being the other.
	      // Both of their wrappers add the numericSort member.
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
	      // installDate is the only ViewLineDateTime item. Its wrapper offers config as its one
	      // view member.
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
	      // The second inner form is attached to the root, not to new_meter_sappel_page. Its two
	      // children therefore have keys under "new_metainfo_page.new_meter_measloc_sappel_page".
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
	      // The comment and flag editors hang directly under the page root. Their keys are base +
	      // gen + "new_metainfo_page.commentEditor" and "...flagEditor".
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
	      // The five ViewShadowIconButton items from here on are direct children of the root, in
	      // the order switchComment, switchFlag, apply, abort, edit.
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
	      // The whole tree is registered in one call, after every item is attached. The first
	      // argument is base as it was passed in, not the dotted base_name used for the hasView
	      // key, so "wiz1" and "wiz1." reach the factory as given.
	      SingletonIComponentFactory.create(base,_new_metainfo_page,"");
	    }
	}
	
	/**
	 * Set by the module constructor, and the only link between the module and its page wrapper
	 * tree.
	 */
	private new_metainfo_page_wrapper new_metainfo_page_var = null;
	
	/**
	 * Static, so all instances and subclasses log through the one logger obtained for this class.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageNewMeterSappelBase.class); //liefert den spezifischen Logger
	/**
	 * Module id returned by id(). The constructor also uses it as the base of every view key and
	 * overwrites this "" default.
	 */
	String id = "";
	/**
	 * Stored by reference as passed, so changes made to that list elsewhere are visible through
	 * this field.
	 */
	IDataList config_model = null;
	
	/**
	 * ModulWizardPageNewMeterSappelBase - Konstruktor
	 * @param id - ID des Moduls
	 * @param config_model - Konfigurationselement-Modell
	 */
	ModulWizardPageNewMeterSappelBase(String id, IDataList config_model) {
		// Package-private, so a concrete subclass must live in this package. The page wrapper is
		// built last, with the id as base and gen "". Constructing the module therefore also
		// registers the page description if the manager lacks it. With id "wiz1" the page key
		// becomes "wiz1.new_metainfo_page".
		super();
		this.id = id;
		this.config_model = config_model;
		new_metainfo_page_var = new new_metainfo_page_wrapper(id, "");
	}

	/**
	 * init - Standard-Methode zur Initialisierung des Moduls, für dieses Modul ohne Funktion
	 */
	public void init() { }

	/**
	 * exit - Standard-Methode zum Beenden des Moduls, für dieses Modul ohne Funktion
	 */
	public void exit() { }

	/**
	 * start - Standard-Methode zum Start des Moduls, für dieses Modul ohne Funktion 
	 */
	public void start() { }

	/**
	 * stop - Standard-Methode zum Stoppen des Moduls, für dieses Modul ohne Funktion
	 */
	public void stop() { }

	/**
	 * idle - Standard-Methode zum Zeitpunkt von Leerlauf, für dieses Modul ohne Funktion
	 */
	public void idle() { }
	
	/**
	 * isDefault - liefert den Wahrheitswert, ob dieses Objekt die Übernahme eines Kommandos übernehmen darf, wenn sich kein anderes dafür findet
	 */
	public boolean isDefault() {
		// Returns false, so this module does not offer itself as the fallback receiver for
		// commands that no other module takes.
		return false;
	}
	
	/**
	 * id - liefert die ID des Moduls
	 * @return String - die ID des Moduls
	 */
	public String id() {

		// Returns the id given to the constructor, which also forms the prefix of this module's
		// view keys.
		return id;
	}
	
	/**
	 * getName - liefert den Namen des Objekts
	 * @return String - den Namen des Objekts
	 */
	public String getName() {
		// A fixed name that does not depend on id, so every instance of this page reports the same
		// name.
		return "NewMeterSappel";
	}
	
	/**
	 * callHandler - Aufrufen der passenden Handler-Methode je nach cmd_id des Kommandos 
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das ICmd mit der für eine Ausführung notwendigen Information
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		
		// Tests run from top to bottom and the first match wins. Each test checks the command
		// class before the id, and && stops at a failed instanceof, so a null cmd reaches
		// handler_default without cmd_id() being called. A CmdAktion with id "treeSelect" matches
		// nothing, because that id is only accepted from a CmdSelection. If cmd_id() returns null
		// for a matching class, equals throws NullPointerException. Each handler's boolean is
		// returned unchanged.
		if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("deviceSelect"))) { 
			return deviceSelect(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdSelection) && (cmd.cmd_id().equals("treeSelect"))) { 
			return treeSelect(user, (CmdSelection) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("apply"))) { 
			return apply(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("abort"))) { 
			return abort(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("edit"))) { 
			return edit(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("switchComment"))) { 
			return switchComment(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("switchFlag"))) { 
			return switchFlag(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("delete"))) { 
			return delete(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("create"))) { 
			return create(user, (CmdAktion) cmd);
		} else {
			// Everything not matched above goes here, both unknown ids and known ids sent with the
			// wrong command class.
			return handler_default(user, cmd);
		}
	}

	/**
	 * handler_default - Handler-Methode, wenn keine auf das Kommando passende Handler-Methode gefunden wird
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das ICmd mit der für eine Ausführung notwendigen Information
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd); 

	/**
	 * deviceSelect - Handler für die Auswahl des Gerätes
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean deviceSelect(IUser user, CmdAktion cmd);

	/**
	 * treeSelect - Handler für eine Auswahländerung im Baum
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdSelection mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean treeSelect(IUser user, CmdSelection cmd);

	/**
	 * apply - Handler für die Übernahme
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean apply(IUser user, CmdAktion cmd);

	/**
	 * abort - Handler für den Wizard-Abbruch
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean abort(IUser user, CmdAktion cmd);
	
	/**
	 * edit - Handler für Änderungen
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean edit(IUser user, CmdAktion cmd);
	
	/**
	 * switchComment - Handler für das Umschalten der Kommentare
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean switchComment(IUser user, CmdAktion cmd);
	
	/**
	 * switchFlag - Handler für das Umschalten eines Flags
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean switchFlag(IUser user, CmdAktion cmd);
	
	/**
	 * delete - Handler für das Löschen
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean delete(IUser user, CmdAktion cmd);
	
	/**
	 * create - Handler für das Erzeugen
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean create(IUser user, CmdAktion cmd);
	
	/**
	 * These ids repeat the strings that callHandler compares against, but as separate literals, so
	 * a renamed command has to be changed in both places. They are per-instance final fields, set
	 * before the constructor body runs.
	 */
	protected final ModulCmdID cmd_deviceSelect = new ModulCmdID("deviceSelect");
	protected final ModulCmdID cmd_treeSelect = new ModulCmdID("treeSelect");
	protected final ModulCmdID cmd_apply = new ModulCmdID("apply");
	protected final ModulCmdID cmd_abort = new ModulCmdID("abort");
	protected final ModulCmdID cmd_edit = new ModulCmdID("edit");
	protected final ModulCmdID cmd_switchComment = new ModulCmdID("switchComment");
	protected final ModulCmdID cmd_switchFlag = new ModulCmdID("switchFlag");
	protected final ModulCmdID cmd_delete = new ModulCmdID("delete");
	protected final ModulCmdID cmd_create = new ModulCmdID("create");
	
	/**
	 * getViewName - liefert als String der Standard-View-ID
	 * @return String - die View-ID der Seite new_metainfo_page
	 */
	public String getViewName() {
		// Delegates to the page wrapper, so with id "wiz1" it returns "wiz1.new_metainfo_page",
		// the same key used for the hasView test in the page constructor.
		return new_metainfo_page().getViewName();
	}
	
	/**
	 * Returns the wrapper built in the constructor. All view access for this module goes through
	 * it and its child accessors.
	 */
	public new_metainfo_page_wrapper new_metainfo_page() {
	  return new_metainfo_page_var;
	}
}
