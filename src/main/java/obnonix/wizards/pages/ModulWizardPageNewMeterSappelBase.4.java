package obnonix.wizards.pages;
import obnonix.modul.IModul;
import obnonix.wizard.page.IWizardPage;

// Nested wrapper classes that give access to the views and view members of the meter sappel page's
// reading mode, consumption alarm and unit controls.
public abstract class ModulWizardPageNewMeterSappelBase implements IWizardPage, IModul  {

	/**
	 * Static nesting mirrors the dotted view path: new_metainfo_page, then new_meter_sappel_page,
	 * then the control name. The wrapper classes are static, so they can be built without an
	 * instance of the enclosing wrapper.
	 */
	public static class new_metainfo_page_wrapper{
			String base_name = "";
			/**
			 * Holds one accessor per control of the meter sappel page. Each accessor returns its
			 * stored wrapper reference as is.
			 */
			public static class new_meter_sappel_page_wrapper{
				String base_name = "";
				/**
				 * Wrapper for the readingMode view of the meter sappel page. It holds only the
				 * name parts; all state lives in the singleton view manager and is looked up by
				 * the full dotted view name.
				 */
				public static class readingMode_wrapper{
					String base_name = "";
					String gen_name = "";
					public obnonix.data.IData getModel(){
						// The view name is rebuilt on every call from base_name, gen_name and the
						// fixed page path. Every method of this wrapper must use the same string
						// that getViewName returns, or the calls would reach different views.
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
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode";
					}
					/**
					 * Only code in the same package can construct this wrapper, because the
					 * constructor has package access.
					 */
					readingMode_wrapper(String base, String genName){
						this.base_name = base;
						// Normalise the prefix so the dotted path stays well formed. An empty base
						// stays empty, so the path has no leading dot. Any other base gets exactly
						// one trailing dot: "root" becomes "root.", while "root." is left as is. A
						// null base throws here, because equals is called on it.
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						// The gen name is appended with no separator. If a caller wants a dot
						// between it and the fixed path, the dot must already be part of genName.
						// With base "root" and genName "g." the view name is
						// "root.g.new_metainfo_page.new_meter_sappel_page.readingMode".
						this.gen_name = genName;
					}
					public obnonix.data.IDataList getConfig(){
						// The member is fetched as a plain data object and cast here. If the view
						// manager holds something that is not an IDataList under "config", this
						// throws ClassCastException instead of returning null.
						return (obnonix.data.IDataList)obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","config");
					}
					public void setConfig(obnonix.data.IDataList val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","config",val);
					}
					public obnonix.data.base.IDataBoolean getTransByKeyOnly(){
						// The cast to IDataBoolean has the same rule as getConfig: a member of
						// another type under "transByKeyOnly" fails at the cast.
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
						// cmdSelect is returned uncast, so callers get whatever data object the
						// view manager stores under that member name.
						return obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","cmdSelect");
					}
					public void setCmdSelect(obnonix.data.IData val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.readingMode","cmdSelect",val);
					}
				}
				/**
				 * The page wrapper hands out this reference unchanged, so readingMode() returns
				 * null until the field is set.
				 */
				private readingMode_wrapper readingMode_var = null;
				public readingMode_wrapper readingMode(){ return readingMode_var; }
				/**
				 * Wrapper for the label of the high consumption alarm. It exposes only the common
				 * view calls and no view members.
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
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarmLabel",err);
					}
					/**
					 * This returns the exact key used by every call in this wrapper. Callers that
					 * talk to the view manager directly should use it rather than rebuilding the
					 * path.
					 */
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarmLabel";
					}
					/**
					 * The same prefix rule as readingMode_wrapper applies here: empty stays empty,
					 * any other base ends with a single dot, and genName is appended unseparated.
					 */
					highConsAlarmLabel_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
				}
				private highConsAlarmLabel_wrapper highConsAlarmLabel_var = null;
				public highConsAlarmLabel_wrapper highConsAlarmLabel(){ return highConsAlarmLabel_var; }
				/**
				 * Wrapper for the high consumption alarm view. Its view name differs from the
				 * label's only in the last path segment.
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
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarm",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.highConsAlarm";
					}
					/**
					 * The same prefix normalisation as the other wrappers applies, so all views of
					 * one page instance share one prefix when built with the same base and
					 * genName.
					 */
					highConsAlarm_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
				}
				private highConsAlarm_wrapper highConsAlarm_var = null;
				public highConsAlarm_wrapper highConsAlarm(){ return highConsAlarm_var; }
				/**
				 * Wrapper for the label of the low consumption alarm.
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
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarmLabel",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarmLabel";
					}
					/**
					 * The same prefix normalisation applies. A null base throws before genName is
					 * stored.
					 */
					lowConsAlarmLabel_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
				}
				private lowConsAlarmLabel_wrapper lowConsAlarmLabel_var = null;
				public lowConsAlarmLabel_wrapper lowConsAlarmLabel(){ return lowConsAlarmLabel_var; }
				/**
				 * Wrapper for the low consumption alarm view.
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
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarm",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.lowConsAlarm";
					}
					/**
					 * The same prefix normalisation applies.
					 */
					lowConsAlarm_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
				}
				private lowConsAlarm_wrapper lowConsAlarm_var = null;
				public lowConsAlarm_wrapper lowConsAlarm(){ return lowConsAlarm_var; }
				/**
				 * Wrapper for the label of the used unit control.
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
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnitLabel",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnitLabel";
					}
					/**
					 * The same prefix normalisation applies.
					 */
					usedUnitLabel_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
				}
				private usedUnitLabel_wrapper usedUnitLabel_var = null;
				public usedUnitLabel_wrapper usedUnitLabel(){ return usedUnitLabel_var; }
				/**
				 * Wrapper for the used unit view. It carries the same config, translation and
				 * cmdSelect members as readingMode, but has no numericSort member.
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
						obnonix.view.SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit",err);
					}
					public String getViewName(){
						return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit";
					}
					/**
					 * The same prefix normalisation applies.
					 */
					usedUnit_wrapper(String base, String genName){
						this.base_name = base;
						if(!this.base_name.equals("") && !this.base_name.endsWith("."))this.base_name += ".";
						this.gen_name = genName;
					}
					public obnonix.data.IDataList getConfig(){
						// The cast has the same rule as readingMode: a non-list member under
						// "config" throws ClassCastException.
						return (obnonix.data.IDataList)obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit","config");
					}
					public void setConfig(obnonix.data.IDataList val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit","config",val);
					}
					public obnonix.data.base.IDataBoolean getTransByKeyOnly(){
						// The member must be an IDataBoolean, or the cast fails.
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
						// This returns the raw data object stored under cmdSelect, with no cast.
						return obnonix.view.SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit","cmdSelect");
					}
					public void setCmdSelect(obnonix.data.IData val){
						 obnonix.view.SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.usedUnit","cmdSelect",val);
					}
				}
			}
	}
}
